// Stand-in for Horologist's AppHelperNodeStatus (not to be had here): a connected device and whether
// this app is installed on it.
package com.google.android.horologist.data.apphelper

data class AppHelperNodeStatus(
    val id: String,
    val displayName: String,
    val isAppInstalled: Boolean,
)
