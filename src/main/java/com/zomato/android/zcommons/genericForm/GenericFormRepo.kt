package com.zomato.android.zcommons.genericForm

/** The form repository the form screens use: form data fetched through the form service. */
class GenericFormRepo(service: GenericFormService) : BaseGenericFormRepo(service)
