/*
 * Adds nothing to MYBaseViewModel, and the photo page uses it as it is.
 */
package com.jalvilin.checkfortrafficviolations.module.ai.vm

import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel

class TakePhotoVM : MYBaseViewModel()
