/*
 * Declares a singleton object that has no members.
 */
package com.jalvilin.checkfortrafficviolations.data.constant

object SdkKeys
