package appbase

import android.app.Application

/** Plain Application base of AppClass. */
open class BaseApp : Application()
