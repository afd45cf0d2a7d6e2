package com.ixmelia.richface.ultra.service

import android.content.Context
import androidx.datastore.preferences.core.edit
import util.pushBannerDataStore
import watch.richface.wear.marketplace.shared.data.util.ConstantUtil

/**
 * Keeps a pushed banner for the main screen's promo dialog: its image, when the push has one, is
 * the banner to show. The title and description only tell the push apart; nothing shows them.
 */
suspend fun Context.setPushBannerPreference(imageUrl: String?, title: String, description: String) {
    pushBannerDataStore.edit { prefs ->
        if (imageUrl != null) {
            prefs[ConstantUtil.PROMO_BANNER_URL] = imageUrl
        }
    }
}

/**
 * Records whether the user dismissed the pushed banner; one not dismissed is shown.
 */
suspend fun Context.setPushBannerPreference(dismissed: Boolean) {
    pushBannerDataStore.edit { prefs -> prefs[ConstantUtil.SHOW_PUSH_BANNER] = !dismissed }
}
