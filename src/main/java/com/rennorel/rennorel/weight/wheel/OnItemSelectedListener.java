package com.rennorel.rennorel.weight.wheel;

/**
 * Wheel item selected listener
 *
 */
public interface OnItemSelectedListener {

	/**
	 * @param index the item index
	 */
	void onItemSelected(int index);
	
}
