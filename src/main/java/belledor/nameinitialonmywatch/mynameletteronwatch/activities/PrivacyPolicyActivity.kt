package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.ActivityPrivacyPolicyBinding

/**
 * Shows the privacy policy page shipped in the assets; the toolbar's back arrow closes it.
 */
class PrivacyPolicyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.wvPrivacy.loadUrl("file:///android_asset/privacy_policy.html")
    }
}
