/*
 * Plain action row with only text, a color resource and a click callback.
 */
package com.veltevik.messenger.v2.models

class ActionModel(
    override var text: String,
    override var color: Int,
    override var action: ActionListener
) : BaseActionModel
