/*
 * Lets pickers hold entries of different kinds and match them by id rather than by object.
 */
package items

/**
 * An entry of a picker: id identifies it, displayName is what the picker shows.
 */
interface PickerItem {
    val id: String
    val displayName: String
}
