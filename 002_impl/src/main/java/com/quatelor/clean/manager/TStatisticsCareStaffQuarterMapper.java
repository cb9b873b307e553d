/*
 * Points the shared delete and batch insert at t_statistics_care_staff_quarter, derived from this
 * interface's name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareStaffQuarter;
import com.quatelor.clean.TStatisticsCareStaffQuarterExample;

public interface TStatisticsCareStaffQuarterMapper extends TStatisticsCareMapper<TStatisticsCareStaffQuarter, TStatisticsCareStaffQuarterExample> {
}
