/*
 * Holds string keys for click parameters, with plain names under Parameters and brace-wrapped
 * macro forms under Macros.
 */
package com.evdaro.w.v8.conversion;

public interface Constants {

	interface Parameters {
		
		String IMP_ID= "IMP_ID";
		String WIDGET_SIZE="WIDGET_SIZE";
		
	}
	
	interface Macros {
		
		String IMP_ID= "{IMP_ID}";
		String WIDGET_SIZE="{WIDGET_SIZE}";
		
	}
	
}
