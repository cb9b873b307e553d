/*
 * Query contract returning lists of statistics result beans, filtered by a loosely typed key-value
 * parameter map.
 */
package com.quatelor.cleanTask.api.service;

import com.quatelor.cleanTask.api.paramBean.CleanTaskTStatisticsCareResultBean;

import java.util.List;
import java.util.Map;

public interface CleanTaskDataListService {

	List<CleanTaskTStatisticsCareResultBean> getDataList(Map<Object, Object> parmMap);

	/**
	 * Takes the same map type as getDataList.
	 */
	List<CleanTaskTStatisticsCareResultBean> getDataListCountry(Map<Object, Object> parmMap);
}
