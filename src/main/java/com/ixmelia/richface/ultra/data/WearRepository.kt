package com.ixmelia.richface.ultra.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The phone's repository of watch data, shared by the view models.
 */
@Singleton
class WearRepository @Inject constructor()
