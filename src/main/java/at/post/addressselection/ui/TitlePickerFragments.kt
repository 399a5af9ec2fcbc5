package at.post.addressselection.ui

import androidx.fragment.app.Fragment

// The title pickers the address screen creates with their arguments (result key, address, country).
class TitleBeforeFragment : Fragment()

class TitleAfterFragment : Fragment()
