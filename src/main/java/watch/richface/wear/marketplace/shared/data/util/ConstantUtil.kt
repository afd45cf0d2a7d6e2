/*
 * Holds shared constants: Wear message paths, DataStore Preferences keys, notification channel
 * identifiers and backend addresses. It also has a helper that builds an activity class name from
 * the running package.
 */
package watch.richface.wear.marketplace.shared.data.util

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object ConstantUtil {
    const val REQUEST_USER_DATA_PATH = "/request/userdata"
    const val ACTIVATE_PERMISSION_FLAG = "activate_permission_flag"
    const val REQUEST_INSTALL_PREMIUM = "/request/premium_install"

    // preferences data store keys
    val SHOW_PUSH_BANNER = booleanPreferencesKey("show_push_banner")
    /**
     * These keys are typed, so reading this one returns a String that stays null until it is
     * written.
     */
    val PROMO_BANNER_PACKAGE_NAME = stringPreferencesKey("promo_banner_package_name")
    val PROMO_BANNER_URL = stringPreferencesKey("promo_banner_url")

    // notification channel
    const val CHANNEL_ID = "RfChannelId"
    const val CHANNEL_NAME = "Rf Channel Name"

    // backend domain
    const val DOMAIN_URL = "https://www.shop.example/"
    const val BANNER_URL = "https://www.shop.example/pushbanner.php"
    const val PRIVACY_URL = "https://www.shop.example/privacy"

    fun getPermissionActivityClassName(context: Context): String {
        // The name is built from the runtime package name, so it follows the application ID, and
        // the activity must live under that package's app.presentation path.
        return "${context.packageName}.app.presentation.StartRemoteRedirectActivity"
    }
}
