/*
 * Localized error messages for scheduled-job validation, with the Russian templates given in
 * annotations. The shared Messages instance is generated from this interface by
 * LocalizableFactory. The {0} placeholder in a template is filled from the method argument.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
    @RuString("Длина ключа запланированного задания \"{0}\" превышает максимально допустимую.")
    String scheduled_job_key_too_long(String key);

    @RuString("Недопустимый тип параметра \"{0}\" запланированного задания.")
    String unsupported_scheduled_job_param_type__0(int paramIndex);

    @RuString("Значение задержки должно быть неотрицательным.")
    String unsupported_delay();

    @RuString("Расписание не должно указывать на момент в прошлом или уже завершиться.")
    String invalid_schedule();

    /**
     * Created once when the interface is initialized and shared by every caller.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);
}
