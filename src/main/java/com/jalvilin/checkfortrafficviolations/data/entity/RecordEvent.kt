/*
 * Has no fields, so instances differ only by identity and carry nothing but their type.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

class RecordEvent
