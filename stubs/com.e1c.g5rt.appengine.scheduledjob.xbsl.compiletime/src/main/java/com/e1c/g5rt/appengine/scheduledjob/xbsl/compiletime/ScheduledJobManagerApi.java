// Stand-in for the compiler's ScheduledJobManagerApi: the script methods of the Map type, the job manager.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface ScheduledJobManagerApi<M, B, J, D, L, A, E> {
    M getInstance(IBslProcess process);

    B createHandler(M manager, IG5FuncVal handler);

    B createHandler(M manager, G5TypeSet type1, IG5FuncVal handler, Object param1);

    B createHandler(M manager, G5TypeSet type1, G5TypeSet type2, IG5FuncVal handler, Object param1, Object param2);

    B createHandler(M manager, G5TypeSet type1, G5TypeSet type2, G5TypeSet type3, IG5FuncVal handler, Object param1,
            Object param2, Object param3);

    B createHandler(M manager, G5TypeSet type1, G5TypeSet type2, G5TypeSet type3, G5TypeSet type4,
            IG5FuncVal handler, Object param1, Object param2, Object param3, Object param4);

    B createHandler(M manager, G5TypeSet type1, G5TypeSet type2, G5TypeSet type3, G5TypeSet type4,
            G5TypeSet type5, IG5FuncVal handler, Object param1, Object param2, Object param3, Object param4,
            Object param5);

    J findRuntimeJob(M manager, String key);

    void cancelJob(M manager, String key);

    L listJobsByKey(M manager, String key);

    D findJobByKey(M manager, String key);

    L listJobsBetween(M manager, Object from, Object to);

    E lookupJob(M manager, String key);

    J fetchJob(M manager, String key);

    J fetchJobState(M manager, String key);

    A getReadableMap(M manager);
}
