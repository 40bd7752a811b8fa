/*
 * Exposes the adapter property of one UserMessageThreadActivity as a readable and writable
 * property reference bound to that activity, so whoever holds it can read or replace that
 * activity's adapter.
 */
package com.veltevik.messenger.activities.messengers

import com.veltevik.messenger.adapters.messengers.MessageThreadAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class OnReceiveReadUpdateAdapterRef(activity: UserMessageThreadActivity) : MutablePropertyReference0(activity) {

    public override fun get(): Any {
        return (receiver as UserMessageThreadActivity).adapter
    }

    /**
     * A value that is not a MessageThreadAdapter fails the cast and throws.
     */
    public override fun set(value: Any?) {
        (receiver as UserMessageThreadActivity).adapter = value as MessageThreadAdapter
    }

    public override fun getOwner(): KDeclarationContainer = UserMessageThreadActivity::class
    public override val name: String get() = "adapter"
    public override fun getSignature(): String = "getAdapter()Lcom/veltevik/messenger/adapters/messengers/MessageThreadAdapter;"
}
