/*
 * Position values that a holder's bind receives through its isContinuous parameter.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

enum class MessagePositionView {
    DEFAULT,
    START,
    MIDDLE,
    END,
}
