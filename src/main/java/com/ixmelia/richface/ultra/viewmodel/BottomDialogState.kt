package com.ixmelia.richface.ultra.viewmodel

/**
 * The main screen's bottom sheet: hidden, or telling of an install or of the set-active request.
 */
sealed class BottomDialogState {
    object Hidden : BottomDialogState()
    object Install : BottomDialogState()
    object SetActive : BottomDialogState()
}
