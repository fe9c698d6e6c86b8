/*
 * Inflates the environment-row binding and checks that its fields are the very views the layout
 * holds under each id, along with the layout's fixed resource id and the initial state of the edit
 * and delete buttons.
 */
package lvcc.chargepile.cloud.envswitch.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import org.robolectric.RuntimeEnvironment
import lvcc.chargepile.cloud.envswitch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemEnvOptionBindingTest {

    @Test
    fun inflatesTheEnvironmentRowByItsHandWrittenIds() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = ItemEnvOptionBinding.inflate(inflater)

        // Pins the layout's resource id to a fixed value, so any change in resource numbering
        // fails this test.
        assertEquals(0x7f0b00b1, R.layout.item_env_option)
        val root: LinearLayout = binding.root
        // assertSame, not assertEquals: each binding field must be the same view object found in
        // the inflated root.
        assertSame(binding.tvEnvName, root.findViewById(R.id.tvEnvName))
        assertSame(binding.tvEnvUrl, root.findViewById(R.id.tvEnvUrl))
        assertSame(binding.btnEdit, root.findViewById(R.id.btnEdit))
        assertSame(binding.btnDelete, root.findViewById(R.id.btnDelete))
        assertEquals("tvEnvName", root.resources.getResourceEntryName(binding.tvEnvName.id))
        // The edit button starts hidden as inflated.
        assertEquals(View.GONE, binding.btnEdit.visibility)
        assertEquals("删除", binding.btnDelete.text.toString())
    }
}
