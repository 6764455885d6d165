package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.ActivityCropImageBinding
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.StylishUtils

/**
 * Crops the picked photo (extra "imageUri", a uri string) to a square. `crop` saves the cut as
 * cropbg.png and finishes with RESULT_OK; the toolbar's back arrow finishes with RESULT_CANCELED.
 */
class CropImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCropImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCropImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbars)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbars.setNavigationOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        // Also fixes the ratio, so the cut stays square.
        binding.cropImageView.setAspectRatio(1, 1)
        binding.cropImageView.setImageUriAsync(Uri.parse(intent.getStringExtra("imageUri")))

        binding.crop.setOnClickListener {
            val bitmap = binding.cropImageView.getCroppedImage()
            if (bitmap != null) {
                StylishUtils.saveImageBitmap(this, bitmap, "cropbg.png")
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
