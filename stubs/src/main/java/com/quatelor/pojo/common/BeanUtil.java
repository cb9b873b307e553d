// Stand-in for the bean helper of the company's common library.
package com.quatelor.pojo.common;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

public class BeanUtil {

	/** Every readable property of the bean but class, as property -> value (null values kept). */
	public static Map<String, Object> java2Map(Object bean) throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		for (PropertyDescriptor property : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors()) {
			if (property.getReadMethod() != null) {
				map.put(property.getName(), property.getReadMethod().invoke(bean));
			}
		}
		return map;
	}
}
