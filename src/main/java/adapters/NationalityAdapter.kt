/*
 * Adapts an array of PickerItem to a spinner: the closed row and each dropdown row use the
 * platform's single-TextView layouts, and their text is replaced with the item's displayName
 * instead of the toString that ArrayAdapter would show.
 */
package adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import items.PickerItem

/**
 * Spinner adapter that shows each item's displayName; getItem returns the item itself, so the
 * spinner's selectedItem is the picked object.
 */
class NationalityAdapter(context: Context, items: Array<PickerItem>) :
    ArrayAdapter<PickerItem>(context, android.R.layout.simple_spinner_item, items) {

    /**
     * ArrayAdapter otherwise reuses simple_spinner_item for the dropdown rows; this gives the open
     * list the platform's dropdown row layout.
     */
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(super.getDropDownView(position, convertView, parent), position)

    /**
     * The cast holds because both platform layouts are a bare TextView; a null item leaves the
     * label empty.
     */
    private fun label(view: View, position: Int): View {
        (view as TextView).text = getItem(position)?.displayName
        return view
    }
}
