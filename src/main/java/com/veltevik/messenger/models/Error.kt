/*
 * Mutable key and message pair; inside this package it shadows kotlin.Error.
 */
package com.veltevik.messenger.models

class Error(var key: String, var message: String)
