package com.quatelor.clean.manager;

import java.util.List;

import org.apache.ibatis.annotations.DeleteProvider;
import org.apache.ibatis.annotations.InsertProvider;

import com.quatelor.clean.TStatisticsCare;

/**
 * What the fifteen statistics mappers share; each works on the table named after it, e.g.
 * TStatisticsCareDealerDayMapper on t_statistics_care_dealer_day.
 */
public interface TStatisticsCareMapper<T extends TStatisticsCare, E> {

	/** Empties the table. */
	@DeleteProvider(type = TStatisticsCareSqlProvider.class, method = "deleteByExample")
	int deleteByExample(E example);

	@InsertProvider(type = TStatisticsCareSqlProvider.class, method = "insertByList")
	int insertByList(List<T> list);
}
