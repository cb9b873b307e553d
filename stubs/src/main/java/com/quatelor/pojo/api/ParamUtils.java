// Stand-in for the search parameter helpers of the company's common library.
package com.quatelor.pojo.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ParamUtils {

	/** A filter from conditions such as {field: "isdel", data: "0"}; the second argument is not used. */
	public static SearchFilter getDoSearchMethodParam(List<Map> conditions, String unused) {
		SearchFilter searchFilter = new SearchFilter();
		for (Map condition : conditions) {
			searchFilter.getConditions().put((String) condition.get("field"), (String) condition.get("data"));
		}
		return searchFilter;
	}

	/** The filter's conditions as field -> data. */
	public static Map<String, String> getParamBySearchFilter(SearchFilter searchFilter) {
		return new LinkedHashMap<String, String>(searchFilter.getConditions());
	}
}
