package com.jalvilin.checkfortrafficviolations.module.home.vm

import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel

/** The encyclopedia page is static text; its view model holds nothing. */
class EncyclopediaVM : MYBaseViewModel()
