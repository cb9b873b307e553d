package com.quatelor.clean;

import com.quatelor.cleanTask.api.paramBean.CleanTaskTStatisticsCareResultBean;

/**
 * A stored care statistics row: the result bean plus its ranking within its period and
 * statistics type. The fifteen t_statistics_care_* tables share it.
 */
public class TStatisticsCare extends CleanTaskTStatisticsCareResultBean {

	private Integer ranking;
	private Integer statisticstype;

	public Integer getRanking() {
		return ranking;
	}

	public void setRanking(Integer ranking) {
		this.ranking = ranking;
	}

	public Integer getStatisticstype() {
		return statisticstype;
	}

	public void setStatisticstype(Integer statisticstype) {
		this.statisticstype = statisticstype;
	}
}
