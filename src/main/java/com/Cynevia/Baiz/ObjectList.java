/*
 * Raw ArrayList subclass with renamed wrappers. getText and getItem turn any failure, such as a
 * bad index or, for getText, a non-String item, into a RuntimeException with a fixed message.
 */
package com.Cynevia.Baiz;

import java.util.ArrayList;

public class ObjectList extends ArrayList {

	public void addItem(Object obj) {
		add(obj);
	}

	public void removeAt(int index) {
		// Because index is a primitive int, this resolves to remove(int) and removes by position,
		// not by value.
		remove(index);
	}

	public String getText(int index){
		try {
            return (String) get(index);
        }catch (Exception e){
            // The caught exception is not attached as the cause, so only the fixed message
            // remains.
            throw new RuntimeException("取文本项目错误");
        }
	}
	public Object getItem(int index){
		try {
            return get(index);
        }catch (Exception e){
            throw new RuntimeException("集合取项目错误: 索引超过集合下标");
        }
	}
	public Object[] toObjectArray(Object[] type) {
		return toArray(type);
	}

	public int count() {
		return size();
	}

	public void insertItem(int index, Object value) {
		add(index, value);
	}

	public void clearAll() {
		clear();
	}
}
