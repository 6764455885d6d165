package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.ActivityTutorialBinding

/**
 * Shows the tutorial images of its layout; ivClose returns to the editor.
 */
class StylishTutorialActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { finish() }
    }
}
