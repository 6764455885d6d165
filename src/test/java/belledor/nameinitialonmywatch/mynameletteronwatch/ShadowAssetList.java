package belledor.nameinitialonmywatch.mynameletteronwatch;

import android.content.res.AssetManager;
import android.os.Build;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Robolectric 4.18's asset listing returns the files of sub-folders as "folder/file" entries, where a
 * phone lists only a folder's own children ("themes" gives 001, 002, 003). This shadow, set for every test
 * in robolectric.properties, lists what the phone lists.
 */
@Implements(value = AssetManager.class, minSdk = Build.VERSION_CODES.UPSIDE_DOWN_CAKE, isInAndroidSdk = false)
public class ShadowAssetList extends ShadowArscAssetManager14 {
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] entries = ShadowArscAssetManager14.nativeList(ptr, path);
        if (entries == null) return null;
        Set<String> children = new LinkedHashSet<>();
        for (String entry : entries) children.add(entry.split("/")[0]);
        return children.toArray(new String[0]);
    }
}
