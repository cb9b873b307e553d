// Stand-in for the search filter of the company's common library: the field/data conditions of a
// search, in the order given.
package com.quatelor.pojo.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class SearchFilter {

	private final Map<String, String> conditions = new LinkedHashMap<String, String>();

	public Map<String, String> getConditions() {
		return conditions;
	}
}
