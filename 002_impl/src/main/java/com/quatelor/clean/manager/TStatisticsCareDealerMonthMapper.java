/*
 * Points the shared delete and batch insert at t_statistics_care_dealer_month, derived from this
 * name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareDealerMonth;
import com.quatelor.clean.TStatisticsCareDealerMonthExample;

public interface TStatisticsCareDealerMonthMapper extends TStatisticsCareMapper<TStatisticsCareDealerMonth, TStatisticsCareDealerMonthExample> {
}
