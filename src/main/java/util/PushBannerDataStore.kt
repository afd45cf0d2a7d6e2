package util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The push banner's preferences: whether to show it, the promoted package and the banner's URL
 * (the ConstantUtil keys SHOW_PUSH_BANNER, PROMO_BANNER_PACKAGE_NAME and PROMO_BANNER_URL).
 */
val Context.pushBannerDataStore: DataStore<Preferences> by preferencesDataStore(name = "push_banner")
