/*
 * Points the shared delete and batch insert at t_statistics_care_staff_week, derived from this
 * name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareStaffWeek;
import com.quatelor.clean.TStatisticsCareStaffWeekExample;

public interface TStatisticsCareStaffWeekMapper extends TStatisticsCareMapper<TStatisticsCareStaffWeek, TStatisticsCareStaffWeekExample> {
}
