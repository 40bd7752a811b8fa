/*
 * Action row that adds an icon, a description and a separate description color.
 */
package com.veltevik.messenger.v2.models

class DescriptiveActionModel(
    override var text: String,
    override var color: Int,
    var icon: Int, var description: String,
    var descriptionColor: Int,
    override var action: ActionListener
) : BaseActionModel
