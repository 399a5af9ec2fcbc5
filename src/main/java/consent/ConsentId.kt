package consent

/** The purpose a consent screen asks for (its "consent_id" argument). */
typealias ConsentId = app.consent.ConsentType
