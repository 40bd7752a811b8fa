/*
 * Action row with a drawable icon; ActionAdapter shows it and clears the icon otherwise.
 */
package com.veltevik.messenger.v2.models

class IconActionModel(
    override var text: String,
    override var color: Int,
    var icon: Int,
    override var action: ActionListener): BaseActionModel
