// Stand-in for the delivered order service of the order service; see TDeliveredServiceImpl.
package com.quatelor.cleanUnit.api.service;

import java.util.List;

import com.quatelor.cleanUnit.api.resultBean.TDeliveredResultBean;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.SearchFilter;

public interface TDeliveredService {

	List<TDeliveredResultBean> doSearch(SearchFilter searchFilter, Page page, Object unused);
}
