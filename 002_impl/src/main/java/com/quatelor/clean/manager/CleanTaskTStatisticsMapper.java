package com.quatelor.clean.manager;

import java.util.List;
import java.util.Map;

import com.quatelor.cleanTask.api.paramBean.CleanTaskTStatisticsCareResultBean;

/**
 * The care statistics queries, in CleanTaskTStatisticsMapper.xml. The map holds roleGroup
 * (dealer, store, staff), timeGroup (day, week, month, quarter, year), for weeks countTime
 * (thisweek, lastweek, verylastweek) and for staff staffGroup (sales, allot, workerman).
 */
public interface CleanTaskTStatisticsMapper {

	/** Delivered figures, one row for every key and period that has a delivered or a wash order. */
	List<CleanTaskTStatisticsCareResultBean> selectTdeliveredData(Map<Object, Object> map);

	/** Wash figures, for the same keys and periods as selectTdeliveredData. */
	List<CleanTaskTStatisticsCareResultBean> selectTwashData(Map<Object, Object> map);

	/** National delivered figures, one row per period. */
	List<CleanTaskTStatisticsCareResultBean> selectTdeliveredDataCountry(Map<Object, Object> map);

	/** National wash figures, one row per period. */
	List<CleanTaskTStatisticsCareResultBean> selectTwashDataCountry(Map<Object, Object> map);
}
