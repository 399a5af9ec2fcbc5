package chip

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The pill shape of a small chip, such as a header's counter. */
val ChipShape = RoundedCornerShape(12.dp)
