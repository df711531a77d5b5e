package com.welratro.android

import android.app.Application

class App : Application()
