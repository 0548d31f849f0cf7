/*
 * View model holding the code repository; the Application-only overload builds one over that
 * Application.
 */
package com.elnevio.query.vm

import android.app.Application
import com.elnevio.query.repository.TrafficCodeRepository
import com.welsalia.base.arch.BaseViewModel

class TrafficCodeQueryVm @JvmOverloads constructor(
    app: Application,
    val repository: TrafficCodeRepository = TrafficCodeRepository(app),
) : BaseViewModel(app)
