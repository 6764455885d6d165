/*
 * Splash screen that starts three things on creation: a billing query that records whether any
 * in-app purchase is owned, an update screen launched for a result, and a countdown that loads an
 * app-open ad. When the countdown ends, it shows the ad if it can, restores the last saved theme
 * settings into the working preference keys, and opens the main or subscribe screen based on the
 * stored premium flag. That choice reads whatever the billing callback has stored by then, so a
 * slow billing reply leaves the earlier stored flag in effect.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.nativetemplates.utils.BaseApplication

import inappupdate.updateimmediate.updateflexible.InAppUpdate
import inappupdate.updateimmediate.updateflexible.Type

import belledor.nameinitialonmywatch.mynameletteronwatch.StylishPreference
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.StylishUtils

class StylishSplashActivity : AppCompatActivity() {
    lateinit var stylishPreferenceBilling: StylishPreference
    private val LOG_TAG = "stylishSplashActivity"
    /**
     * Seconds; createTimer multiplies by 1000, so 5 gives a 5000 ms countdown.
     */
    private var counterTime: Long = 5

    private lateinit var billingClient: BillingClient
    /**
     * Rounded up: with 4200 ms left, 4200 / 1000 = 4, plus 1 gives 5.
     */
    private var secondsRemaining: Long = 0
    private lateinit var appUpdateManager: AppUpdateManager
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stylishPreferenceBilling = StylishPreference(this)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // The billing query starts before the countdown, so its answer has the full countdown to
        // arrive before startActivity reads the premium flag.
        checkSubscription()
        checkUpdate()
        createTimer(counterTime)
    }

    private fun createTimer(seconds: Long) {
        // The ad load starts with the countdown, so it has the countdown's length to finish before
        // showAdIfAvailable runs.
        BaseApplication.getAppOpenAdManager().loadAd(this)
        timer = object : CountDownTimer(seconds * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                secondsRemaining = ((millisUntilFinished / 1000) + 1)
            }


            override fun onFinish() {
                secondsRemaining = 0
                // If the application is not a BaseApplication, the ad is skipped and navigation
                // happens at once.
                val application = application as? BaseApplication
                if (application == null) {
                    Log.e(LOG_TAG, "Failed to cast application to BaseApplication.")
                    startMainActivity()
                    return
                }
                // Navigation is passed in as the callback, so the next screen opens only when the
                // ad step calls it back.
                application.showAdIfAvailable(
                    this@StylishSplashActivity
                ) {
                    startMainActivity()
                }

            }
        }.start()
    }

    // A splash left before the timer ends opens nothing and shows no ad.
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    private fun startMainActivity() {
        // Each working key gets its "_last" value, or the default when none was saved, e.g.
        // "themes/001" on a first run.
        stylishPreferenceBilling.setString("selected_url", stylishPreferenceBilling.getString("selected_url_last","themes/001"))
        stylishPreferenceBilling.setString("selected_alpha_url", stylishPreferenceBilling.getString("selected_alpha_url_last","themes/001/letters/a.webp"))
        stylishPreferenceBilling.setBoolean("is24Hour", stylishPreferenceBilling.getBoolean("is24Hour_last",true))
        stylishPreferenceBilling.setString("textColor", stylishPreferenceBilling.getString("textColor_last","#744739"))
        stylishPreferenceBilling.setBoolean("isSomethingUpdated", false)
        // If finalbg.png cannot be loaded, bg.png is left as it was.
        StylishUtils.loadImageStoredBitmap(this@StylishSplashActivity, "finalbg.png")?.let { bitmap ->
            StylishUtils.saveImageBitmap(
                this@StylishSplashActivity, bitmap, "bg.png"
            )
        }
        startActivity()
    }

    private fun startActivity() {
        if (stylishPreferenceBilling.isPremiumEnabled()) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            val intent = Intent(this, StylishSubscribeActivity::class.java)
            intent.putExtra("FROM", "Splash")
            startActivity(intent)
        }
        // Finishing removes the splash, so Back from the next screen does not return to it.
        finish()
    }

    private fun checkUpdate() {
        startInAppUpdateActivity()
    }

    private fun startInAppUpdateActivity() {
        val intent = Intent(this, InAppUpdate::class.java)
        val type = Type.FLEXIBLE
        intent.putExtra("key", type)
        // The request code ties this launch to the RC_APP_UPDATE branch in onActivityResult.
        startActivityForResult(intent, RC_APP_UPDATE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a non-OK result that carries extras is checked; if its "from" extra equals
            // 123456 the splash finishes, and onDestroy then cancels the timer so no ad or next
            // screen follows.
            RC_APP_UPDATE -> if (resultCode != Activity.RESULT_OK && data != null) {
                val from: Int = data.getIntExtra("from", 0)
                if (from == 123456) {
                    finish()
                }
            }
        }
    }
    companion object {
        private const val RC_APP_UPDATE = 123
    }

    private fun checkSubscription() {
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { result, list -> }
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.e("update", " onBillingServiceDisconnected ")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.e("onBillingSetup", "onBillingSetupFinished: ")
                // Only the INAPP product type is queried.
                val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()

                billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult1, list ->
                    // any owned in-app purchase enables premium
                    if (billingResult1.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Purchases in any state other than PURCHASED, such as pending ones, do
                        // not turn premium on.
                        val isNotEmpty = list.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }

                        if (isNotEmpty) {
                            stylishPreferenceBilling.setIsPremiumEnabled(true)
                            stylishPreferenceBilling.setPremium(1)
                        } else {

                            stylishPreferenceBilling.setIsPremiumEnabled(false)
                            stylishPreferenceBilling.setPremium(0)
                        }
                    }
                }
                // This is logged as soon as the query is started, before its result arrives.
                Log.e("update", " onBillingSetupFinished ")
            }
        })
        Log.e("update", " startConnection ")
    }
}
