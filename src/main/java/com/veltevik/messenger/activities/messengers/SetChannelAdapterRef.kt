/*
 * A property reference bound to the given UserMessageThreadActivity that reads and writes its
 * adapter field, and reports its owner class, name and getter signature to reflection.
 */
package com.veltevik.messenger.activities.messengers

import com.veltevik.messenger.adapters.messengers.MessageThreadAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class SetChannelAdapterRef(activity: UserMessageThreadActivity) : MutablePropertyReference0(activity) {

    public override fun get(): Any {
        return (receiver as UserMessageThreadActivity).adapter
    }

    /**
     * Both casts throw if the receiver or the value has the wrong type.
     */
    public override fun set(value: Any?) {
        (receiver as UserMessageThreadActivity).adapter = value as MessageThreadAdapter
    }

    public override fun getOwner(): KDeclarationContainer = UserMessageThreadActivity::class
    public override val name: String get() = "adapter"
    public override fun getSignature(): String = "getAdapter()Lcom/veltevik/messenger/adapters/messengers/MessageThreadAdapter;"
}
