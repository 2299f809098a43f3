/*
 * A Spring service that runs BaseTrans steps inside transactions, rolled back on any Exception,
 * checked ones included. Both methods either return true or throw.
 */
package org.talvefen.camel.support.framework;

import java.lang.reflect.Method;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BaseTransCtrl<T> {

	@Transactional(rollbackFor = Exception.class)
	public boolean runBusiness(BaseTrans baseTrans, BaseForm form, BaseBo bo, T t) throws Exception {
		baseTrans.runBusiness(form, bo, t);
		return true;
	}

	@Transactional(rollbackFor = Exception.class)
	public boolean runExtraBusiness(String methodName, BaseTrans baseTrans, BaseForm form, BaseBo bo, T t) throws Exception {
		// getMethod matches the exact runtime classes of form, bo and t. The target method must
		// therefore be public and declared with exactly those parameter classes, and a null t
		// fails here.
		Method method = baseTrans.getClass().getMethod(methodName, form.getClass(), bo.getClass(), t.getClass());
		method.invoke(baseTrans, form, bo, t);
		return true;
	}

}
