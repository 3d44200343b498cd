package dalnorel

import androidx.navigation.NavArgs
import com.meldaza.app.data.models.CarInsurancePolicy

/**
 * Arguments of the car renewal wizard: the policy to renew, passed as "carPolicy".
 */
class DalnoRelArgs(
    @JvmField val carPolicy: CarInsurancePolicy
) : NavArgs
