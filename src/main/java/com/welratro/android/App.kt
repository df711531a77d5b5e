package com.welratro.android

import android.app.Application
import app.tracking.InstallReferrerHandler
import app.tracking.LifecycleTracker
import com.android.installreferrer.api.InstallReferrerClient
import com.applovin.sdk.AppLovinSdk
import com.tencent.bugly.crashreport.CrashReport

/**
 * The application: crash reporting, the ad SDK (before any ad view is built), activity tracking
 * for attribution, and the install referrer read once per start.
 */
open class App : Application() {

    lateinit var referrerClient: InstallReferrerClient

    override fun onCreate() {
        super.onCreate()
        CrashReport.initCrashReport(applicationContext)

        AppLovinSdk.getInstance(this).mediationProvider = "max"
        AppLovinSdk.initializeSdk(this)

        registerActivityLifecycleCallbacks(LifecycleTracker())

        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(InstallReferrerHandler(this))
    }
}
