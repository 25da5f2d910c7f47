package com.rennorel.rennorel.weight.wheel;

/**
 * Wheel adapter.
 */
public interface WheelAdapter<T> {	
	
	/**
	 * Gets items count
	 * @return the count of wheel items
	 */
	public int getItemsCount();
	
	
	/**
	 * Gets a wheel item by index.
	 * 
	 * @param index the item index
	 * @return the wheel item text or {@code null}
	 */
	public T getItem(int index);


	/**
	 * @param object the item
	 * @return the item index
	 */
	public int indexOf(T object);
}
