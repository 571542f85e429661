package com.elrovio.beautyplus.setting.test

import com.elrovio.beautyplus.BaseActivity

/**
 * The test-function screen's page for trying dialogs; it is opened from the "dialog" row.
 */
class DialogTestActivity : BaseActivity()
