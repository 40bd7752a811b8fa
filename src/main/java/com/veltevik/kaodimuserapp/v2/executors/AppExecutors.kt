package com.veltevik.kaodimuserapp.v2.executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Background executors shared by the app; diskIO runs database writes one after another.
 */
class AppExecutors(val diskIO: Executor = Executors.newSingleThreadExecutor())
