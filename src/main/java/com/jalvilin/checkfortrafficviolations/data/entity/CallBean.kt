/*
 * Holds a name, a phone number and related phone text, all mutable.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

data class CallBean(var name: String, var phone: String, var phoneContent: String)
