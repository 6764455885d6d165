/*
 * Saves the background on the IO dispatcher, suspending the caller until saveBackground returns.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.setPatternItem() {
    withContext(Dispatchers.IO) {
        saveBackground()
    }
}
