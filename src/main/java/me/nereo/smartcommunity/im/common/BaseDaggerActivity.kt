package me.nereo.smartcommunity.im.common

import me.nereo.smartcommunity.base.BaseActivity

/**
 * Base of the Dagger-injected chat pages: BaseActivity's injection, loading dialog, result
 * forwarding and conflict handling, with no injected field of its own.
 */
abstract class BaseDaggerActivity : BaseActivity()
