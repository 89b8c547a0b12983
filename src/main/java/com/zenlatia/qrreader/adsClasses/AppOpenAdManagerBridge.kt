// TEMPORARY (H1): stands in for AppOpenAdManager.kt (left out until the ads layer compiles); delete this file when it does.
package com.zenlatia.qrreader.adsClasses

class AppOpenAdManager
